/*
 * Describes one navigation menu entry and builds the menu list. navigationList returns ten fixed
 * entries in order. It then adds profile and logout entries when the application reports a login,
 * or a single login entry otherwise.
 */
package com.galdadex.app.model;

import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;

import java.util.ArrayList;

public class Navigation {
    public int id;
    public Integer iconRes;
    public String name;

    public Navigation(int id, Integer iconRes, String name) {
        this.id = id;
        this.iconRes = iconRes;
        this.name = name;
    }

    /**
     * Ids are not positions, because ids 11 and 12 come before 8 to 10. When logged in, the ids
     * run 0 to 7, 11, 12, 8, 9 for 12 entries. When logged out, they run 0 to 7, 11, 12, 10 for 11
     * entries. Code that handles a selection should therefore switch on id, not on index.
     */
    public static ArrayList<Navigation> navigationList(MyApplication myApplication){
        ArrayList<Navigation> arrayList = new ArrayList<>();
        arrayList.add(new Navigation(0, R.drawable.icon_films, "Фильмы"));
        arrayList.add(new Navigation(1, R.drawable.icon_serials, "Сериалы"));
        arrayList.add(new Navigation(2, R.drawable.icon_tv, "ТВ"));
        arrayList.add(new Navigation(3, R.drawable.icon_fav, "Избранное"));
        arrayList.add(new Navigation(4, R.drawable.icon_apps, "Интересное"));
        arrayList.add(new Navigation(5, R.drawable.icon_settings, "Настройки"));
        arrayList.add(new Navigation(6, R.drawable.icon_messages, "Сообщения"));
        arrayList.add(new Navigation(7, R.drawable.icon_menu_history, "История"));
        arrayList.add(new Navigation(11, R.drawable.icon_stol_zakazov, "Стол заказов"));
        arrayList.add(new Navigation(12, R.drawable.icon_top250, "ТОП 250"));
        if (myApplication.getIsLogin()){
            arrayList.add(new Navigation(8, R.drawable.icon_profile, "Профиль"));
            arrayList.add(new Navigation(9, R.drawable.icon_logout, "Выйти"));
        } else {
            arrayList.add(new Navigation(10, R.drawable.icon_login, "Войти"));
        }

        return arrayList;
    }

}
