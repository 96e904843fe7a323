package dorrevex;

/**
 * An exception from doTurn is printed, and it ends the run unless the game recovers errors.
 */
public interface SkillzBot {

  /**
   * Runs a single turn of the game. Called automatically every turn.
   *
   * @param game The Game object containing the game's current state
   */
  public abstract void doTurn(Game game) throws Exception;

}
