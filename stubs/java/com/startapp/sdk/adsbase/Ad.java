// Stand-in for the StartApp (Start.io) SDK (not served by the registry): an ad never fills.
package com.startapp.sdk.adsbase;

/** What every ad of this network is, as handed to the listeners. */
public abstract class Ad {
}
