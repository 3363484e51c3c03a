/*
 * Rewrites the jar named by the first argument in place: the processor, built from the default
 * jetifier config, writes into a temporary file that then replaces the input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Rewrites a library jar's support-library references to AndroidX, as Gradle's jetifier does: Jetify <jar>. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]);
        File out = File.createTempFile("jetified", ".jar");
        out.delete();
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(in, out)), true, false);
        // The input jar still exists at this point, so without REPLACE_EXISTING this move would
        // throw FileAlreadyExistsException.
        Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
