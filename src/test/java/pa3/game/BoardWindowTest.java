/*
 * Runs main with a board file and finds the BoardWindow it shows. It then paints the BoardView
 * from the centre of the window's content pane, checks that the tile is white and the hole
 * transparent, and always disposes the window.
 */
package pa3.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BoardWindowTest {
  @Test
  public void mainShowsTheBoard(@TempDir Path dir) throws Exception {
    // The window must already be showing when main returns, because the loop below looks for it at
    // once.
    BoardWindow.main(new String[] {BoardTest.write(dir, "a1  ")});
    for (Window w : Window.getWindows()) {
      if (w instanceof BoardWindow && w.isShowing()) {
        try {
          JPanel pane = (JPanel) ((BoardWindow) w).getContentPane();
          Component c = ((BorderLayout) pane.getLayout()).getLayoutComponent(BorderLayout.CENTER);
          BufferedImage img = BoardViewTest.paint((BoardView) c, 200, 100);
          assertEquals(BoardViewTest.WHITE, img.getRGB(50, 75));
          assertEquals(0, img.getRGB(150, 50) >>> 24);
          return;
        } finally {
          // Disposing in finally closes the window even when an assertion fails.
          w.dispose();
        }
      }
    }
    fail("no board window showing");
  }
}
