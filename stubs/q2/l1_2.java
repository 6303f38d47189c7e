// Stand-in for androidx.compose.material3.Shapes (P name q2.l1_2); the files only pass it on.
package q2;

/**
 * Empty here, unlike Material3 Shapes, which holds its corner shapes.
 */
public class l1_2 {
}
