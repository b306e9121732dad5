// Stand-in for androidx.collection's MutableIntList under a renamed name.
package unnamed;

public class j91 {
    public int[] a;
    public int b;

    public j91(int capacity) {
        a = new int[capacity];
    }
}
