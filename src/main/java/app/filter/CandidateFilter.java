/*
 * Picks one label from a list of candidates. selectLabel runs rank, type, flag and top-level
 * filters in that order, each working on the previous stage's output, then chooses by weight.
 * Because no stage turns a non-empty list into an empty one, the empty label comes only from empty
 * input or from weights all below zero.
 */
package app.filter;

import java.util.ArrayList;
import java.util.List;

import app.logging.AppLogger;
import app.model.Candidate;

public class CandidateFilter {


    private List<Candidate> filterByFlag(List<Candidate> candidateList) {
        List<Candidate> result = new ArrayList<>();
        for (Candidate candidate : candidateList) {
            if (candidate.getFlag() == 0) {
                result.add(candidate);
            }
        }
        if (result.isEmpty()) {
            return candidateList;
        } else {
            return result;
        }
    }

    private List<Candidate> filterNonNegativeRank(List<Candidate> candidateList) {
        List<Candidate> result = new ArrayList<>();
        for (Candidate candidate : candidateList) {
            // Keeps priorities of zero and above.
            if (candidate.getPriority() > -1) {
                result.add(candidate);
            }
        }
        if (result.isEmpty()) {
            return candidateList;
        } else {
            return result;
        }
    }

    private List<Candidate> filterByLevel(List<Candidate> candidateList) {
        List<Candidate> result = new ArrayList<>();
        for (Candidate candidate : candidateList) {
            if (candidate.getType() == 1) {
                result.add(candidate);
            }
        }
        if (result.isEmpty()) {
            return candidateList;
        } else {
            return result;
        }
    }

    /**
     * Tracks the highest level seen so far, starting from 0, and restarts the result whenever a
     * higher one appears. For levels 2, 3, 3, 1 the result goes [2], then [first 3], then both 3s,
     * and the 1 is only logged. Levels below 0 never enter the result, so an all-negative list
     * comes back whole.
     */
    private List<Candidate> filterByMaxLevel(List<Candidate> candidateList) {
        List<Candidate> result = new ArrayList<>();
        int level = 0;
        for (Candidate candidate : candidateList) {
            if (candidate.getLevel() > level) {
                result.clear();
                level = candidate.getLevel();
                result.add(candidate);
            } else if (candidate.getLevel() == level) {
                result.add(candidate);
            } else {
                AppLogger.instance.info("OptimizationCenter", "condition Low level");
            }
        }

        if (result.isEmpty()) {
            return candidateList;
        } else {
            return result;
        }
    }

    // Each filter falls back to its input when nothing matches; the last candidate with the highest weight wins.
    public String selectLabel(List<Candidate> candidateList) {
        List<Candidate> result = filterNonNegativeRank(candidateList);
        result = filterByLevel(result);
        result = filterByFlag(result);
        result = filterByMaxLevel(result);
        int size = result.size();
        // Starting at 0 with >= means ties go to the later candidate, and a candidate with
        // negative weight is never picked, which leaves the empty label.
        int weight = 0;
        String candidateLabel = "";
        if (size > 0) {
            for (Candidate candidate : result) {
                if (candidate.getWeight() >= weight) {
                    weight = candidate.getWeight();
                    candidateLabel = candidate.getLabel();
                }
            }
        }
        return candidateLabel;
    }

}
