package pa3.game;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Board {
  private char lastMove = 0;  // somewhere to store the last move
  private Tile lastTile = null;
  private Tile[][] tiles; //rows then collumns array of tiles
  private Map<Tile, Tile> norths = new HashMap<Tile, Tile>();
  private Map<Tile, Tile> easts = new HashMap<Tile, Tile>();
  private Map<Tile, Tile> souths = new HashMap<Tile, Tile>();
  private Map<Tile, Tile> wests = new HashMap<Tile, Tile>();
  private Map<Tile, Boolean> checks = new HashMap<Tile, Boolean>();
  public Map<Tile, Character> plays = new HashMap<Tile, Character>();

  public Board(String filename) throws IOException {
    read(filename);
  }

  // returns the 2d array of tiles used by BoardView to instantiate the BoardView
  protected Tile[][] forView() {
    return tiles;
  }


  /**
   * Return the tile in a given direction from a given tile, not 
   * accounting for connections.
   * 
   * @param t -- the tile
   * @param d -- the direction
   * @return the tile, or null if there is none
   */
  public Tile getAdjacent(Tile t, Direction d) {
    if(d == Direction.NORTH)
    {
      return norths.get(t);
    }
    else if(d == Direction.EAST)
    {
      return easts.get(t);
    }
    else if(d == Direction.SOUTH)
    {
      return souths.get(t);
    }
    else if(d == Direction.WEST)
    {
      return wests.get(t);
    }
	return null;
  }


  /**
   * Determine, based on the names of the last moves made in two tiles, if they 
   * are joined to each other.
   * 
   * @param t1 -- the first tile
   * @param t2 -- the second tile
   * @return true if both are non-null and joined to each other
   */
  public boolean areAttached(Tile t1, Tile t2) {
   if(t1 == null || t2 == null)
   {
	   return false;
   }
   else if(t1 == t2)
   {
	   return false;
   }
   
   
    // Tiles are joined when their role chars match ignoring case, e.g. 'a' and 'A'; a tile with no
    // play would fail the unboxing here.
    String first =  Character.toString(plays.get(t1));
    String second =  Character.toString(plays.get(t2));
    if(first.equalsIgnoreCase(second))
    {
    	return true;
    }
    else
    {
    	return false;
    }
    
  }

  /**
   * Returns the first joined tile in row-major order, or null when t1 is null or has no partner.
   */
  public Tile getAttached(Tile t1)
  {
	  for(int i = 0; i < tiles.length; i++)
	  {
		  for(int j = 0; j < tiles[i].length; j++)
		  {
			  if(areAttached(t1, tiles[i][j]))
			  {
				  return tiles[i][j];
			  }
		  }
	  }
	  return null;
  }
  public Tile getLast()
  {
	  return lastTile;
  }
  
  /**
   * A null tile counts as already checked; a tile not read from the file fails unboxing of the
   * missing entry.
   */
  public boolean isChecked(Tile t1)
  {
	  if(t1 == null)
	  {
		  return true;
	  }
	  return checks.get(t1);
  }
  
  public void setChecked(Tile t1)
  {
	  if(t1 != null)
	  {
	  checks.put(t1, true);
	  }
  }
  /*
   *  Reads the board file and also tracks in "lastMove" the lexicographically
   *  last entry in the file (char), along with its tile.
   */
  private Tile[][] read(String filename) throws IOException {
    BufferedReader reader = new BufferedReader(new FileReader(filename));
    List<Tile[]> rows = new ArrayList<Tile[]>();
    String line;
    try {
      while ((line = reader.readLine()) != null) {
        int n = line.length();
        // Each cell takes two characters, a role char then a digit; an odd-length line's trailing
        // char is dropped by n / 2 and by stopping the loop before it.
        Tile[] row = new Tile[n / 2];
        for (int i = 0; i + 1 < n; i += 2) {
          char role = line.charAt(i);
          // A blank role makes a hole; its digit position is skipped and it gets no entry in plays,
          // checks or the neighbour maps.
          if (role == ' ') {
            row[i / 2] = null;
          } else {
            // Only one digit is read, so numbers run 0 to 9; a non-digit throws
            // NumberFormatException out of the constructor.
            int number = Integer.parseInt(line.substring(i + 1, i + 2));
            row[i / 2] = new Tile(number);
            plays.put(row[i/2], role);
            checks.put(row[i/2], false);
            // Strict greater-than keeps the first tile of a tied highest role; role chars compare
            // by code, so 'a' beats 'Z'.
            if(role>lastMove)
            {
          	  lastMove = role;
          	  lastTile = row[i/2];
            }
          
          }
        }
        rows.add(row);
      }
    } finally {
      reader.close();
    }
    int n = rows.size();
    tiles = new Tile[n][];
    for (int i = 0; i < n; i++) {
      tiles[i] = rows.get(i);
    }
    // Neighbours are resolved only after every row exists, since south() needs the following row
    // to be built.
    for(int i = 0; i < tiles.length; i++)
    {
    	for(int j = 0; j < tiles[i].length; j++)
    	{
    		if(tiles[i][j] != null)
    		{
    			norths.put(tiles[i][j], north(i,j));
    			easts.put(tiles[i][j], east(i,j));
    			souths.put(tiles[i][j], south(i,j));
    			wests.put(tiles[i][j], west(i,j));
    		}
    	}
    }
    return tiles;
  }
  private Tile east(int i, int j)
  {
	  Tile t;
	  // Rows may differ in length, so an index past a short row or past either edge falls to null
	  // here.
	  try
	  {
		  t = tiles[i][j+1];
	  }catch(ArrayIndexOutOfBoundsException e) {
		  t = null;
	  }
	  return t;
  }
  private Tile north(int i, int j)
  {
	  Tile t;
	  try
	  {
		  t = tiles[i-1][j];
	  }catch(ArrayIndexOutOfBoundsException e) {
		  t = null;
	  }
	  return t;
  }
  private Tile south(int i, int j)
  {
	  Tile t;
	  try
	  {
		  t = tiles[i+1][j];
	  }catch(ArrayIndexOutOfBoundsException e) {
		  t = null;
	  }
	  return t;
  }
  private Tile west(int i, int j)
  {
	  Tile t;
	  try
	  {
		  t = tiles[i][j-1];
	  }catch(ArrayIndexOutOfBoundsException e) {
		  t = null;
	  }
	  return t;
  }
}
