/*
 * A read-only holder of one candidate's values. The field comments give how flag, priority and
 * type steer the filters, and label is the value a filter picks. The class has no setters or
 * constructor of its own.
 */
package app.model;

/** One candidate that app.filter.CandidateFilter chooses a label from. */
public class Candidate {
    /** 0 for a candidate preferred by the flag filter. */
    private int flag;
    /** Negative for a candidate dropped by the rank filter. */
    private int priority;
    /** 1 for a candidate preferred by the type filter. */
    private int type;
    private int level;
    private int weight;
    private String label;

    public int getFlag() {
        return flag;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public int getWeight() {
        return weight;
    }

    public String getLabel() {
        return label;
    }
}
