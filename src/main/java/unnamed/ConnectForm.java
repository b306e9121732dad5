package unnamed;

public class ConnectForm {
}
