// Stand-in for the support code's lifecycle registry, which no registry serves under this name.
// Nothing in the app observes the lifecycle, so it only keeps the state it is given.
package a.j;

public class i {

    public e.b_2 state;

    /**
     * The owner is ignored here, while the support code's registry keeps a weak reference to it.
     */
    public i(h owner) {
    }

    public void a(e.b_2 state) {
        this.state = state;
    }
}
