// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: no ad server is
// reachable, so every load reports an error to its listener and no ad is ever loaded.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
