// P naming of com.google.firebase.events.Publisher, the component a restricted container wraps.
package dd;

public interface a_2 {
}
