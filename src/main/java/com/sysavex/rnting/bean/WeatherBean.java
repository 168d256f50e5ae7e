package com.sysavex.rnting.bean;

/**
 * Weather query result, parsed from the raw reply with Gson and cached as JSON. Only today's
 * temperature, weather text and wash index are read.
 */
public class WeatherBean {

    /**
     * Gson skips keys that have no matching field, so only result.today is kept from the reply.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private TodayEntity today;

        public TodayEntity getToday() {
            return today;
        }

        public void setToday(TodayEntity today) {
            this.today = today;
        }

        public static class TodayEntity {
            private String temperature;//温度
            private String weather;//天气
            /**
             * All three stay null when today or result is missing, so readers check result and
             * today before use.
             */
            private String wash_index;//洗车指数

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public String getWash_index() {
                return wash_index;
            }

            public void setWash_index(String wash_index) {
                this.wash_index = wash_index;
            }
        }
    }
}
