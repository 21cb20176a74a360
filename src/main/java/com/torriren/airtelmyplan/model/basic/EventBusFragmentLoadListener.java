package com.torriren.airtelmyplan.model.basic;

/**
 * Posted by a home page tab when its load ends: 0 history, 1 status, 2 offer; ok is true only on
 * success.
 */
public class EventBusFragmentLoadListener {
    private int fragment;
    private boolean ok;

    public EventBusFragmentLoadListener(int fragment, boolean ok) {
        this.fragment = fragment;
        this.ok = ok;
    }

    public int getFragment() {
        return fragment;
    }
}
