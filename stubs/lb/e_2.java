// P naming of the callbacks a Play services API call reports to.
package lb;

public class e_2 extends fb.i {
    // The module install client (ModuleInstallClientImpl) is also a GoogleApi; j = its Api.
    public static final z9.l_2 j = new z9.l_2("ModuleInstall.API");

    public e_2(android.app.Activity activity, z9.l_2 api, fb.a_2 options, fb.h_2 settings) {
        super(activity, api, options, settings);
    }
}
