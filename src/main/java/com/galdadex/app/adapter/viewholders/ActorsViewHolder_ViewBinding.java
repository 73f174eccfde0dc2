/*
 * Finds an ActorsViewHolder's image and title views by id in the source view and stores them in
 * its public fields; unbind clears them again. Utils.findRequiredViewAsType throws when an id is
 * missing or names a view of another type, and the quoted field name goes into that error.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdadex.app.R;

public class ActorsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and it serves as the already-unbound
     * marker.
     */
    private ActorsViewHolder target;

    public ActorsViewHolder_ViewBinding(ActorsViewHolder target, View source) {
        this.target = target;

        target.fotoActor = Utils.findRequiredViewAsType(source, R.id.image, "field 'fotoActor'", ImageView.class);
        target.nameActor = Utils.findRequiredViewAsType(source, R.id.title, "field 'nameActor'", TextView.class);
    }

    @Override
    public void unbind() {
        ActorsViewHolder target = this.target;
        // unbind works only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fotoActor = null;
        target.nameActor = null;
    }
}
