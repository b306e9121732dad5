package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public abstract class FileBytes {
    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
