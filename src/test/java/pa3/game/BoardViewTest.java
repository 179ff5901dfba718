/*
 * Paints a BoardView into an off-screen ARGB image and reads single pixels to check unchecked
 * tiles, holes, checked tiles and the red dashed outline of joined tiles.
 */
package pa3.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BoardViewTest {
  static final int WHITE = 0xFFFFFFFF;
  static final int RED = 0xFFFF0000;

  @TempDir
  Path dir;

  /**
   * The size must be set before painting, since the view draws to its own bounds.
   */
  static BufferedImage paint(BoardView view, int w, int h) {
    view.setSize(w, h);
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    view.paint(g);
    g.dispose();
    return img;
  }

  static int count(BufferedImage img, int y, int x0, int x1, int rgb) {
    int n = 0;
    for (int x = x0; x < x1; x++) {
      if (img.getRGB(x, y) == rgb) { n++; }
    }
    return n;
  }

  @Test
  public void paintsTilesHolesJoinsAndChecks() throws IOException {
    Board b = new Board(BoardTest.write(dir, "b1a2A3", "  c4"));
    b.setChecked(b.forView()[0][0]);
    // Three columns and two rows over 300 by 200 make 100-pixel cells, so (125,75) lies in a2,
    // (50,150) in the hole and (25,75) in the checked b1.
    BufferedImage img = paint(new BoardView(b), 300, 200);
    assertEquals(WHITE, img.getRGB(125, 75));
    // Alpha zero means nothing was drawn over the hole.
    assertEquals(0, img.getRGB(50, 150) >>> 24);
    int shade = img.getRGB(25, 75);
    // A checked tile keeps full alpha, red and green, but its blue falls below 200.
    assertEquals(0xFFFFFF, shade >>> 8);
    assertTrue((shade & 0xFF) < 200);
    // The join's dashed outline runs along the top of both cells, red with gaps.
    int red = count(img, 1, 105, 295, RED);
    assertTrue(red > 20 && red < 170, "red pixels: " + red);
    assertTrue(count(img, 1, 205, 295, RED) > 10);
  }

  @Test
  public void joinStaysRedWhenLastTilePaintedIsChecked() throws IOException {
    Board b = new Board(BoardTest.write(dir, "a1A2b3", "c4  B5", "C6d0D1"));
    b.setChecked(b.getLast());
    b.setChecked(b.getAttached(b.getLast()));
    BufferedImage img = paint(new BoardView(b), 300, 300);
    // After the last tile and its partner are checked, the top edge of the a1–A2 join must still
    // show red dashes.
    assertTrue(count(img, 1, 5, 195, RED) > 20);
  }
}
