/*
 * Pairs an instruction number with a weekly rate as a serializable value, using only field
 * accessors.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class IdentificationchipsSimple implements Serializable {

    /**
     * 指令编号
     */
    @JsonProperty( "instructionNumber")
    @ApiModelProperty("指令编号")
    private String instructionNumber;


    /**
     * 收益率 去百分比 *1000
     */
    @JsonProperty( "rateWeek")
    @ApiModelProperty("收益率 去百分比 *1000")
    private Long rateWeek;


    public String getInstructionNumber() {
        return instructionNumber;
    }

    public void setInstructionNumber(String instructionNumber) {
        this.instructionNumber = instructionNumber;
    }


    /**
     * The rate is an integer: the percent sign is dropped and the number is multiplied by 1000, so
     * by that rule 4.5% is held as 4500, and dividing by 1000 gives the percent back.
     */
    public Long getRateWeek() {
        return rateWeek;
    }

    public void setRateWeek(Long rateWeek) {
        this.rateWeek = rateWeek;
    }
}
