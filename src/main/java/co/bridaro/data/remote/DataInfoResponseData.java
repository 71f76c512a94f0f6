package co.bridaro.data.remote;

import co.bridaro.model.DataPlan;

import java.util.List;

/**
 * The data subscription of a tag's SIM: expiryDate is epoch ms, 0 when never subscribed; the
 * prepaid duration is in months.
 */
public class DataInfoResponseData {
    public long expiryDate;
    public int prepaidDuration;
    public boolean prepaidApplied;
    public List<DataPlan> dataPlans;
}
