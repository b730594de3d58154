/*
 * Plain stand-in for the ad service's full-screen ad, which no registry here serves. The app only
 * declares a field of this type.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
}
