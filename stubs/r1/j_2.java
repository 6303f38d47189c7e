// Stand-in for androidx.compose.foundation.interaction.Interaction (P name r1.j_2).
package r1;

public interface j_2 {
}
