/*
 * Gson model of a chatbot answer: a list of Results, each with a type string and a Values object
 * whose text is the only content mapped here.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.List;

/**
 * 图灵机器人的回答：每条结果有类型（text、url、news、image、video）和内容
 */
public class TuLingResult {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String resultType;
        private Values values;

        public String getResultType() {
            return resultType;
        }

        public Values getValues() {
            return values;
        }
    }

    /**
     * Other keys inside values are ignored by Gson.
     */
    public static class Values {
        private String text;

        public String getText() {
            return text;
        }
    }
}
