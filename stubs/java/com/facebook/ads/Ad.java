// Stand-in for the Facebook Audience Network SDK (not served by the registry): an ad never fills.
package com.facebook.ads;

/** What every ad of this network is, as handed to the listeners. */
public interface Ad {
}
