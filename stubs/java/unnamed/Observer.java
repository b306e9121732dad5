// Stand-in for the Compose runtime's DerivedStateObserver.
package unnamed;

public interface Observer {
    void begin();

    void end();
}
