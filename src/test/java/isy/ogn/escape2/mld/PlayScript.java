package isy.ogn.escape2.mld;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: runs the game and plays the script named by -Dscript (none: shows the title). */
@RunWith(RobolectricTestRunner.class)
public class PlayScript {
	@Test
	public void play() throws Exception {
		String script = System.getProperty("script", "");
		Iterable<String> lines = script.isEmpty() ? java.util.Arrays.asList("wait 1", "show")
				: Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
		new GameDriver().play(lines, System.out);
	}
}
