// Stand-in for androidx.compose.runtime.saveable.SaverScope under its P name c3.b_2: W = the registry it checks values with.
package c3;

public class b_2 {
    public g_2 W;
}
