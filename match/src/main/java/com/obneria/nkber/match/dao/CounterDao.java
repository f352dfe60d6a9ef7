/*
 * Hands out sequential ids by atomically incrementing a per-collection seq field in MongoDB.
 */
package com.obneria.nkber.match.dao;

import org.bson.Document;
import org.springframework.data.mongodb.core.FindAndModifyOptions;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Repository;

/**
 * Long ids of documents, one counter per collection, kept in the Counter collection.
 */
@Repository
public class CounterDao {
    private final MongoTemplate mongoTemplate;

    public CounterDao(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    public long nextId(String collection) {
        // Upsert together with returnNew makes the first call create the counter document with seq
        // 1 and return it, and later calls return 2, 3 and so on; the server applies each
        // increment atomically across concurrent callers.
        Document counter = mongoTemplate.findAndModify(Query.query(Criteria.where("_id").is(collection)),
                new Update().inc("seq", 1L), FindAndModifyOptions.options().returnNew(true).upsert(true),
                Document.class, "Counter");
        // Reading seq as any Number keeps this working whatever numeric type the stored value
        // comes back as.
        return counter.get("seq", Number.class).longValue();
    }
}
