/*
 * One Comparator class whose kind byte picks among several unrelated orderings. Each ordering
 * casts both arguments to the type it expects, so objects of another type fail with a
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SwitchingComparator implements Comparator<Object> {

    public final byte kind;

    public SwitchingComparator(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0 -> {
                // The second item's flag is passed before the first's, which reverses the order
                // Checks.compare gives for the flag values.
                return Checks.compare(((FlagHolder) second).getFlag() ? 1 : 0, ((FlagHolder) first).getFlag() ? 1 : 0);
            }
            case 1 -> {
                var leftBytes = (byte[]) first;
                var rightBytes = (byte[]) second;
                // Shorter arrays sort first whatever their content. Equal-length arrays compare
                // byte by byte as signed values, so 0x80 (-128) sorts before 0x7F.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (var i = 0; i < leftBytes.length; i++) {
                    int leftB = leftBytes[i];
                    int rightB = rightBytes[i];
                    if (leftB != rightB) {
                        return leftB - rightB;
                    }
                }
                return 0;
            }
            case 2 -> {
                var leftRank = ((RankedItem) first).rank;
                var rightRank = ((RankedItem) second).rank;
                return Checks.compare(leftRank, rightRank);
            }
            case 3 -> {
                var left = (IntRange) first;
                var right = (IntRange) second;
                // Ranges are ordered by end minus start: start 2 and end 5 give 3, which sorts
                // before start 0 and end 10 with 10.
                var leftSize = left.end - left.start;
                var rightSize = right.end - right.start;
                return leftSize - rightSize;
            }
            case 4 -> {
                var left = (ItemBox) first;
                var right = (ItemBox) second;
                var leftWeight = left.parent.layout.sortKey;
                var rightWeight = right.parent.layout.sortKey;
                // Items order by their parent layout's sortKey, and only exactly equal keys fall
                // back to order().
                return leftWeight == rightWeight ? Checks.compare(left.order(), right.order()) : Float.compare(leftWeight, rightWeight);
            }
            case 5 -> {
                var leftSize = ((SizeEntry) first).size;
                var rightSize = ((SizeEntry) second).size;
                return Checks.compare(leftSize, rightSize);
            }
            default -> {
                // Any other kind delegates to the shared default comparator and unboxes its
                // result.
                return ((Number) ComparatorHolder.DEFAULT.compare(first, second)).intValue();
            }
        }
    }
}
