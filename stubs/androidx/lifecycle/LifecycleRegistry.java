// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle is not served here): a Lifecycle whose state its owner sets; each step of a state change is sent to the event observers as its event.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private volatile State state = State.INITIALIZED;
    private final LifecycleOwner provider;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner provider) {
        this.provider = provider;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        // Moves one state at a time, so observers see every event in between (STARTED to DESTROYED sends ON_STOP, ON_DESTROY).
        while (this.state != state) {
            Event event = this.state.compareTo(state) < 0 ? Event.upFrom(this.state) : Event.downFrom(this.state);
            // Going from INITIALIZED to DESTROYED sends no event here, while the library throws
            // IllegalStateException for that move.
            if (event == null) {
                this.state = state;
                break;
            }
            this.state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observers.contains(observer) && observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(provider, event);
                }
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // As the real registry does, a new observer is brought up to the current state with the events on the way.
        observers.add(observer);
        // Adding the same observer again lists it twice, so it gets every event twice, while the
        // library ignores a repeat add.
        State reached = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.contains(observer)) {
            Event event = Event.upFrom(reached);
            reached = event.getTargetState();
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(provider, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
