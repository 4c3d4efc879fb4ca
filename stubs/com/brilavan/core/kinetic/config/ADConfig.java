// Stand-in for the maker's core SDK ad configuration (com.brilavan.core.kinetic.config.ADConfig): the list of ad
// positions with their type ("msg" native, "video" reward, "splash") and strategy. Only the members the app calls.
package com.brilavan.core.kinetic.config;

import java.util.List;

public final class ADConfig {
    private final List<Position> positionList;

    public ADConfig(List<Position> positionList) {
        this.positionList = positionList;
    }

    public List<Position> getPositionList() {
        return positionList;
    }

    public Position findPosition(String name) {
        for (Position position : positionList) {
            if (position.getName().equals(name)) return position;
        }
        return null;
    }

    public static final class Position {
        private final String name;
        private final String type;
        private final String strategy;

        public Position(String name, String type, String strategy) {
            this.name = name;
            this.type = type;
            this.strategy = strategy;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getStrategy() {
            return strategy;
        }
    }
}
