package com.tapsdk.tapad.ads;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;

/**
 * Keeps the device's OAID for the requests and reports. The SDK carries no vendor OAID service,
 * so the identifier comes from the host: set directly, or asked from the host's controller.
 */
public class OaidHelper {
    private static final OaidHelper instance = new OaidHelper();

    private volatile String identifier;

    public static OaidHelper getInstance() {
        return instance;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Takes the OAID that the controller of the running config gives, if any.
     */
    public void requestIdentifier() {
        TapAdConfig config = TapAdManager.get().tapAdConfig;
        TapAdCustomController controller = config == null ? null : config.mCustomController;
        if (controller != null && controller.getDevOaid() != null) {
            identifier = controller.getDevOaid();
        }
    }
}
