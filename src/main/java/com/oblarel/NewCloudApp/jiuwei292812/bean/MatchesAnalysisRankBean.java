package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * League standing of both teams of a match (score/detail-analysis-rank). Each side has its overall
 * row ("all") and its home and away rows; a side without "all" is not in the league table. Team
 * name and icons are not in the response: the analysis screens fill them from their arguments.
 */
public class MatchesAnalysisRankBean {

    private AnalysisRankBean homeRank;
    private AnalysisRankBean awayRank;

    public AnalysisRankBean getHomeRank() {
        return homeRank;
    }

    public AnalysisRankBean getAwayRank() {
        return awayRank;
    }

    public static class AnalysisRankBean {

        private RankBean all;
        private RankBean home;
        private RankBean away;
        private String teamIcon;
        private String teamName;
        private String leagueIcon;

        public RankBean getAll() {
            return all;
        }

        public RankBean getHome() {
            return home;
        }

        public RankBean getAway() {
            return away;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public void setTeamIcon(String teamIcon) {
            this.teamIcon = teamIcon;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getLeagueIcon() {
            return leagueIcon;
        }

        public void setLeagueIcon(String leagueIcon) {
            this.leagueIcon = leagueIcon;
        }
    }

    /**
     * One standings row: played, won, drawn, lost, goals for and against, points, position.
     */
    public static class RankBean {

        private String total;
        private String win;
        private String draw;
        private String lose;
        private String getScore;
        private String loseScore;
        private String integral;
        private String rank;

        public String getTotal() {
            return total;
        }

        public String getWin() {
            return win;
        }

        public String getDraw() {
            return draw;
        }

        public String getLose() {
            return lose;
        }

        public String getGetScore() {
            return getScore;
        }

        public String getLoseScore() {
            return loseScore;
        }

        public String getIntegral() {
            return integral;
        }

        public String getRank() {
            return rank;
        }
    }
}
