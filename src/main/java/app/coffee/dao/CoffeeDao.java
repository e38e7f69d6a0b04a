package app.coffee.dao;

import app.model.Coffee;

/**
 * Data access for coffees; implemented by CoffeeDaoImpl.
 */
public interface CoffeeDao {
    void insert(Coffee coffee);

    void update(Coffee coffee);
}
