package pa3.game;

/**
 * A tile holds a single read digit, 0 to 9, and uses identity equality as a map key.
 */
public class Tile {
  private int number;

  /**
   * Construct a tile with a value.
   * 
   * @param num the number on the tile
   */
  public Tile(int num) {
    this.number = num;
  }

  /**
   * Get the value of the tile.
   * 
   * @return the number on the tile
   */
  public int getNumber() {
    return number;
  }
}
