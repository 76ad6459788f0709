package xc;

/**
 * Time limit of a z_2 sink. No deadline is set on it here, so it never runs out.
 */
public class c0_2 {
}
