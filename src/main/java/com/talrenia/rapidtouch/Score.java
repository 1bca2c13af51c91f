package com.talrenia.rapidtouch;

/**
 * One leaderboard entry; sorting a list of them puts the highest score first.
 */
public class Score implements Comparable<Score> {

    private String scoreDate;
    private int scoreNum;

    public Score(String date, int num) {
        scoreDate = date;
        scoreNum = num;
    }

    @Override
    public int compareTo(Score other) {
        return Integer.compare(other.scoreNum, scoreNum);
    }

    //stored as "date - score", the form setHighScore parses back
    public String getScoreText() {
        return scoreDate + " - " + scoreNum;
    }
}
