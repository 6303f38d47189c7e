// P naming of Firebase datatransport's ClientHealthMetricsStore.
package xa;

public interface c_2 {
}
