// Stand-in for AndroidX lifecycle GeneratedAdapter (an observer whose handlers are found reflectively).
package unnamed;

public interface GeneratedAdapter {
}
