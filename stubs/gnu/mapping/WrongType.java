package gnu.mapping;

/** Stand-in for Kawa's WrongType: a procedure refused an argument of the wrong type. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument " + argument + " to " + procedure + " has the wrong type: " + value, cause);
  }
}
