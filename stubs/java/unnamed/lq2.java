// Stand-in for a segmented-control option under a renamed name.
package unnamed;

public class lq2 {
}
