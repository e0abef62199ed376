/*
 * Runs aapt to regenerate R.java under target, then uses reflection to check that every public int
 * field in each nested class of the compiled R appears in that source with the same hex value.
 */
package welnevia.assassination.corp;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        String written = Files.readString(Path.of("target/welnevia/assassination/corp/R.java"));
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field field : type.getFields()) {
                // %08x pads the value to eight hex digits, so 1 becomes 0x00000001, which must
                // match the generated text exactly.
                String line = String.format("int %s=0x%08x;", field.getName(), field.getInt(null));
                assertTrue(line, written.contains(line));
            }
    }
}
