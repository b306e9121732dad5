package unnamed;

/** The eighteen chat and event notice templates, read through the activity so they follow its locale. */
public final class LocalizedStrings {
    public final String[] templates;

    public LocalizedStrings(String s0, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8,
            String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17) {
        this.templates = new String[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17};
    }
}
