// A refused file-transfer request (F's VoiceSession throws it with the server's code).
package unnamed;

public class RequestException extends ServerException {
    public RequestException(int code, String message) {
        super(code, message);
    }
}
