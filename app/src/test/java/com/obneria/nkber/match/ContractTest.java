/*
 * Saves a contract memorandum through ContractExport and reads it back through
 * ContractMemorandumExport, by user and broker and by preference. Both beans are called
 * in-process, not over HTTP.
 */
package com.obneria.nkber.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.match.api.export.ContractExport;
import com.obneria.nkber.match.api.export.ContractMemorandumExport;
import com.obneria.nkber.match.model.entity.ContractMemorandum;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ContractTest extends AppTestBase {
    @Autowired
    private ContractExport contractExport;
    @Autowired
    private ContractMemorandumExport contractMemorandumExport;

    @Test
    void memorandum() {
        ContractMemorandum memorandum = new ContractMemorandum();
        // Random ids below 1e9 make the user, broker and preference fresh, so exactly one
        // memorandum is expected for the pair.
        memorandum.setUserId(ThreadLocalRandom.current().nextLong(1_000_000_000L));
        memorandum.setBrokerId(ThreadLocalRandom.current().nextLong(1_000_000_000L));
        memorandum.setPreferenceId(ThreadLocalRandom.current().nextLong(1_000_000_000L));
        memorandum.setContent("草签协议");
        assertTrue(contractExport.addMemorandum(memorandum).getData());

        List<ContractMemorandum> byUserAndBroker = contractMemorandumExport
                .getContractMemorandumByUserIdAndBrokerId(memorandum.getUserId(), memorandum.getBrokerId()).getData();
        assertEquals(1, byUserAndBroker.size());
        assertEquals("草签协议", byUserAndBroker.get(0).getContent());
        // createTime is never set here, so a non-null value shows that the save fills it in.
        assertNotNull(byUserAndBroker.get(0).getCreateTime());
        List<ContractMemorandum> byPreference = contractMemorandumExport.getContractMemorandumByPreferenceId(memorandum.getPreferenceId()).getData();
        // The id is never set on memorandum. The test relies on the save filling it into this same
        // object, and expects the preference lookup to return a record with that id.
        assertEquals(memorandum.getId(), byPreference.get(0).getId());
    }
}
