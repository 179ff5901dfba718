/*
 * Tests that Board reads a text file two characters per cell, a letter then a digit, into rows of
 * tiles with blank pairs as holes. They also check that it links each tile to its four neighbours,
 * joins tiles whose letters match ignoring case, picks a last tile, keeps checked marks and fails
 * on bad input. Each test writes its lines through write and builds the Board from that path.
 */
package pa3.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BoardTest {
  @TempDir
  Path dir;

  // Writes the lines to a board file in the test's own folder and reads it.
  Board read(String... lines) throws IOException {
    return new Board(write(dir, lines));
  }

  static String write(Path dir, String... lines) throws IOException {
    // Every call uses the same name, so a second write in one test replaces the first file.
    Path file = dir.resolve("board.txt");
    // Lines are joined without a trailing newline, so the last row ends at the file's end.
    Files.write(file, String.join("\n", lines).getBytes());
    return file.toString();
  }

  @Test
  public void readsTilesAndNeighbours() throws IOException {
    // Rows of three, two plus a blank pair, and one tile: ragged rows and a hole at t[1][1].
    Board b = read("a1b2c3", "d4  e5", "f6");
    Tile[][] t = b.forView();
    assertEquals(1, t[0][0].getNumber());
    assertEquals(5, t[1][2].getNumber());
    assertNull(t[1][1]);
    assertEquals(1, t[2].length);
    assertSame(t[0][1], b.getAdjacent(t[0][0], Direction.EAST));
    assertSame(t[1][0], b.getAdjacent(t[0][0], Direction.SOUTH));
    assertSame(t[0][0], b.getAdjacent(t[1][0], Direction.NORTH));
    assertSame(t[0][0], b.getAdjacent(t[0][1], Direction.WEST));
    assertNull(b.getAdjacent(t[0][0], Direction.NORTH));
    assertNull(b.getAdjacent(t[0][2], Direction.EAST));
    // SOUTH of t[0][1] is the hole, and SOUTH of t[1][2] is past the one-tile last row; both give
    // null.
    assertNull(b.getAdjacent(t[0][1], Direction.SOUTH));
    assertNull(b.getAdjacent(t[1][2], Direction.SOUTH));
  }

  @Test
  public void oddLengthLineDropsItsLastChar() throws IOException {
    // "a1A2 " has five characters, so the lone trailing space is ignored and two tiles remain.
    Tile[][] t = read("a1A2 ", "b3B4", "a1A").forView();
    assertEquals(2, t[0].length);
    assertEquals(2, t[0][1].getNumber());
    assertEquals(1, t[2].length);
    assertEquals(1, t[2][0].getNumber());
  }

  @Test
  public void joinsMatchRoleIgnoringCase() throws IOException {
    Board b = read("a1A2b3");
    Tile[] t = b.forView()[0];
    assertTrue(b.areAttached(t[0], t[1]));
    assertTrue(b.areAttached(t[1], t[0]));
    assertFalse(b.areAttached(t[0], null));
    assertFalse(b.areAttached(t[0], t[0]));
    // a and b differ even ignoring case, so b3 has no partner.
    assertFalse(b.areAttached(t[1], t[2]));
    assertSame(t[1], b.getAttached(t[0]));
    assertNull(b.getAttached(t[2]));
  }

  @Test
  public void lastIsFirstTileOfHighestRole() throws IOException {
    Board b = read("B1a2a3A4");
    // Of B1, a2, a3 and A4, the expected last tile is a2 in the second cell, not B1 in the first.
    assertSame(b.forView()[0][1], b.getLast());
  }

  @Test
  public void checkedMarks() throws IOException {
    Board b = read("a1");
    Tile t = b.forView()[0][0];
    assertFalse(b.isChecked(t));
    b.setChecked(t);
    assertTrue(b.isChecked(t));
    // A null tile counts as checked.
    assertTrue(b.isChecked(null));
  }

  @Test
  public void badNumberOrMissingFileThrows() {
    // The digit slot holds x, which is not a number.
    assertThrows(NumberFormatException.class, () -> read("ax"));
    assertThrows(IOException.class, () -> new Board(dir.resolve("none.txt").toString()));
  }
}
