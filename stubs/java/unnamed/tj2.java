// Stand-in for Compose UI's TextLayoutResult under a renamed name: a the multi-paragraph (b its paragraph,
// c(offset) the cursor rectangle).
package unnamed;

public class tj2 {
    public Paragraphs a = new Paragraphs();

    public static final class Paragraphs {
        public u81 b;

        public br1 c(int offset) {
            return new br1(0f, 0f, 0f, 0f);
        }
    }
}
