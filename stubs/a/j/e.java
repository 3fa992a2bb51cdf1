// Stand-in for the support code's lifecycle states, which no registry serves under this name.
package a.j;

public class e {

    public enum b_2 {
        /**
         * Only CREATED exists here, while the support code's enum also has the other lifecycle
         * states.
         */
        CREATED
    }
}
