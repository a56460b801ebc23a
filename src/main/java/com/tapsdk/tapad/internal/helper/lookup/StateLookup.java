/*
 * alternateState always returns RewardState.SKIPPABLE, whatever state the reward is in.
 */
package com.tapsdk.tapad.internal.helper.lookup;

import com.tapsdk.tapad.internal.RewardPresenter;

public class StateLookup {

    public static RewardPresenter.RewardState alternateState() {
        return RewardPresenter.RewardState.SKIPPABLE;
    }
}
