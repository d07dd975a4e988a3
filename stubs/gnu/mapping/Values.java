package gnu.mapping;

/** Stand-in for Kawa's Values: only the empty result, Scheme's "no value". */
public class Values {
  public static final Values empty = new Values();
}
