package com.tapsdk.tapad;

/**
 * Set by the host through TapAdConfig.Builder.withCustomController: its answers decide what goes
 * into an ad request.
 */
public interface TapAdCustomController extends CustomController {
    CustomUser provideCustomUser();
}
