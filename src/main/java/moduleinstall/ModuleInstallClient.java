/*
 * API client for module installation. The shared API tag groups a name, a client builder and a
 * key, and the constructor passes its context, tag, options and looper holder unchanged to
 * ApiClient.
 */
package moduleinstall;

import android.content.Context;

import app.support2.TaggedHolder;

import builders.ClientBuilder;

import common.api.ApiClient;
import common.api.ApiKey;
import common.api.ClientOptions;
import common.api.MainLooperHolder;

public final class ModuleInstallClient extends ApiClient {
    /**
     * Single shared tag for the module install API, meant to be handed to the constructor as
     * taggedHolder.
     */
    public static final TaggedHolder API = new TaggedHolder(
            "ModuleInstall.API",
            new ClientBuilder(4),
            new ApiKey()
    );

    public ModuleInstallClient(Context context, TaggedHolder taggedHolder, ClientOptions clientOptions, MainLooperHolder mainLooperHolder) {
        super(context, taggedHolder, clientOptions, mainLooperHolder);
    }
}
