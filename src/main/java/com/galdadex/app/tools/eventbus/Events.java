package com.galdadex.app.tools.eventbus;

/**
 * The events sent over {@link GlobalBus}.
 */
public class Events {

    // MainActivity posts it (isTabs false) when it opens the films list; nothing subscribes to it
    public static class Tabs {
        /**
         * Public and mutable: EventBus hands the same instance to every subscriber, so a
         * subscriber that changes a field changes it for the rest.
         */
        public boolean isTabs;
    }

    // FragmentVideo -> MainActivity: the list's source (Constants.nameBase) changed, the menu must be rebuilt
    public static class MenuChange {
    }

    // FragmentTabVideoLinks, FragmentTabDescription (trailer) -> VideoDetailsActivity: a link was played
    public static class ClickPlay {
        public boolean clickPlayVideoLink;
    }

    // FragmentExoPlayerVideo -> VideoDetailsActivity, TvDetailsActivity: the player entered or left fullscreen
    public static class Fullscreen {
        public boolean isFullScreen;
    }

    // FragmentTabDescription -> VideoDetailsActivity: the title for the toolbar
    public static class TitleToolbar {
        public String titleToolbar;
    }

    // FragmentExoPlayerVideo -> FragmentTvTabVideoLinks: hide the servers with the player controls
    public static class ServersTvHide {
        public boolean isHide;
    }
}
