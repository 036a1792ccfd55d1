package org.obteno.proyecto_intento.entity;

/** A mob that can fight in an invasion: its role and its fight state. */
public interface InvasionParticipant {
    /** 0 takes no part in the fight; beetles 1 soldier, 2 artillery; slimes 1 fast, 2 ranged, 3 heavy, others melee. */
    int combatRole();

    /**
     * One per mob, shared by reference with the AI that mutates it.
     */
    CombatState combat();
}
