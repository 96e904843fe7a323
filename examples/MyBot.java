/*
 * Each turn walks the player's icebergs: it picks the closest enemy or neutral iceberg by travel
 * time through nearest, sends half the penguins there when allowed, then tries an upgrade if the
 * iceberg has not acted. Afterwards it speeds up the first of the player's penguin groups and logs
 * the turn number with the time left.
 */
package bots;

import dorrevex.Game;
import dorrevex.Iceberg;
import dorrevex.PenguinGroup;
import dorrevex.SkillzBot;

/**
 * An example bot: each iceberg sends half its penguins to the nearest iceberg it doesn't own,
 * or upgrades when it sent none.
 */
public class MyBot implements SkillzBot {

  @Override
  public void doTurn(Game game) {
    for (Iceberg iceberg : game.getMyIcebergs()) {
      Iceberg target = nearest(iceberg, game.getEnemyIcebergs(), game.getNeutralIcebergs());
      // Integer division, so 12 penguins send 6; an iceberg holding 1 gets 0 and sends nothing.
      int amount = iceberg.penguinAmount / 2;
      if (target != null && amount > 0 && iceberg.canSendPenguins(target, amount)) {
        iceberg.sendPenguins(target, amount);
      }
      if (!iceberg.alreadyActed && iceberg.canUpgrade()) {
        iceberg.upgrade();
      }
    }
    PenguinGroup[] groups = game.getMyPenguinGroups();
    // Guards the index, since with no groups in flight the array is empty.
    if (groups.length > 0) {
      groups[0].accelerate();
    }
    game.debug("turn " + game.turn + ": " + game.getTimeRemaining() + " ms left");
  }

  private static Iceberg nearest(Iceberg from, Iceberg[]... lists) {
    Iceberg best = null;
    for (Iceberg[] list : lists) {
      for (Iceberg other : list) {
        // The comparison is strict, so a tie keeps the iceberg seen first, and enemy icebergs are
        // scanned before neutral ones.
        if (best == null || from.getTurnsTillArrival(other) < from.getTurnsTillArrival(best)) {
          best = other;
        }
      }
    }
    // null when every list is empty, which doTurn checks before sending.
    return best;
  }
}
